/*
 * Auditable, identifiable DTO that declares no properties of its own.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

public class InputDto extends AbstractIdentifiableAuditableDto {

    

}
