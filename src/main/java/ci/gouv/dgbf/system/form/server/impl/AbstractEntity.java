/*
 * Base of every persisted row: a generated string key plus the who, session and time of its last
 * audited write, which audit fills before each persist.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import java.time.LocalDateTime;

import org.hibernate.annotations.UuidGenerator;

/**
 * A row with a generated identifier and the audit of its last write.
 */
@MappedSuperclass
public abstract class AbstractEntity extends PanacheEntityBase {

    /**
     * Left null on a new row; Hibernate assigns a UUID when the row is persisted, and write reads
     * it back for the answer.
     */
    @Id @UuidGenerator
    public String identifier;

    public String auditWho;
    public String auditSession;
    public LocalDateTime auditWhen;

    /**
     * Who and session come from the request; the time is the server's clock, never a value the
     * caller sends.
     */
    void audit(AbstractAuditedRequestJsonDto request) {
        auditWho = request.getAuditWho();
        auditSession = request.getAuditSession();
        auditWhen = LocalDateTime.now();
    }

}
