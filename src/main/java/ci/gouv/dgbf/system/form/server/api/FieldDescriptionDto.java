/*
 * Item type for field description lists in GetManyResponseDto; it declares no properties of its
 * own.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

public class FieldDescriptionDto extends AbstractIdentifiableCodableNamableAuditableDto {

}
