// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetByIdentifierRequestDto {

    private String identifier;

}
