// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Subclasses declare their items themselves; count is the total before paging.
 */
@Getter @Setter
public abstract class AbstractGetByPageResponseDto<T> {

    private Long count;

    public abstract void setDatas(List<T> datas);

}
