/*
 * Creates and moves fields, each linking one form to one field description; create and update both
 * go through link, and reads and delete come from the base.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.system.form.server.api.FieldDto;
import ci.gouv.dgbf.system.form.server.api.FieldService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class FieldServiceImpl extends AbstractReadableService<Field, FieldDto> implements FieldService {

    public FieldServiceImpl() {
        super(Field.class, FieldDto::new, GetManyResponseDto::new);
    }

    @Override
    public Response create(FieldCreateRequestDto request) {
        return link(new Field(), request.getFormIdentifier(), request.getDescriptionIdentifier(), request, Response.Status.CREATED);
    }

    @Override
    public Response update(FieldUpdateRequestDto request) {
        // Update replaces both links, even when only one of them changes.
        return link(find(request.getIdentifier()), request.getFormIdentifier(), request.getDescriptionIdentifier(), request, Response.Status.OK);
    }

    private Response link(Field field, String formIdentifier, String descriptionIdentifier, AbstractAuditedRequestJsonDto request, Response.Status status) {
        // Each lookup throws 404 before the field is written, so a link to an unknown form,
        // answered Form none not found, stores nothing.
        field.form = find(Form.class, formIdentifier);
        field.description = find(FieldDescription.class, descriptionIdentifier);
        return write(field, request, status);
    }

}
