/*
 * Returns consecutive long values, starting at 0, one per next() call.
 */
package ro.syrinix.settings.util;

public class LongSequential {
	
	private long seq = 0;
	    
    public long next() {
        return seq++;
    }
}
