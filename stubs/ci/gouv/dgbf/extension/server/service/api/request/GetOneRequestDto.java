// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Property name to value; a row matches when every named property equals its value.
 */
@Getter @Setter
public class GetOneRequestDto {

    private Map<String, String> filter;

}
