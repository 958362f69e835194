// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.entity;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableAuditableDto {

    private String identifier;
    private String auditWho;
    private String auditSession;
    private LocalDateTime auditWhen;

}
