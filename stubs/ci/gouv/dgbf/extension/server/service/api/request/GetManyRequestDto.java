// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

/**
 * The filter of GetOneRequestDto, and an optional page: its first index and its size.
 */
@Getter @Setter
public class GetManyRequestDto extends GetOneRequestDto {

    private Integer firstIndex;
    private Integer size;

}
