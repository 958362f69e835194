/*
 * Item type for field lists in FieldService.GetManyResponseDto; it adds nothing to its base.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

public class FieldDto extends AbstractIdentifiableAuditableDto {

    

}
