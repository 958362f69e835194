// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.entity;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableNamableAuditableDto extends AbstractIdentifiableAuditableDto {

    private String code;
    private String name;

}
