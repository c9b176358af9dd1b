package ro.syrinix.siiv.audit;

import java.io.Serializable;

/**
 * Interfata ce este folosita pentru a transmite informatiile necesare serviciului
 * de audit.Informatiile ce o vor popula sunt transmise ca parametri in metoda startSession din
 * AuditLoggerBean.Ea nu include nimic enuntat doar faptul ca extinde Serializable
 *
 */
public interface AuditSessionId extends Serializable
{
}
