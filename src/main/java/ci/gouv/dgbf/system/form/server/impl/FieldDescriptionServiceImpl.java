/*
 * Creates, updates and reads field descriptions through the codable, namable base, and adds a read
 * of many descriptions by a list of identifiers.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifiersRequestDto;
import ci.gouv.dgbf.system.form.server.api.FieldDescriptionDto;
import ci.gouv.dgbf.system.form.server.api.FieldDescriptionService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import java.util.List;

@ApplicationScoped
public class FieldDescriptionServiceImpl extends AbstractCodableNamableService<FieldDescription, FieldDescriptionDto> implements FieldDescriptionService {

    public FieldDescriptionServiceImpl() {
        super(FieldDescription.class, FieldDescriptionDto::new, GetManyResponseDto::new);
    }

    @Override
    public Response create(FieldDescriptionCreateRequestDto request) {
        return write(new FieldDescription(), request.getCode(), request.getName(), request, Response.Status.CREATED);
    }

    @Override
    public Response getByIdentifiers(GetByIdentifiersRequestDto request) {
        // Identifiers without a row are skipped rather than refused, so asking for two known ones
        // and one unknown gives two.
        List<FieldDescription> descriptions = FieldDescription.list("identifier in ?1", request.getIdentifiers());
        // The count is the size of the found list, since no window applies here.
        return page(descriptions, descriptions.size());
    }

    @Override
    public Response update(FieldDescriptionUpdateRequestDto request) {
        // find answers 404 before code or name is touched.
        return write(find(request.getIdentifier()), request.getCode(), request.getName(), request, Response.Status.OK);
    }

}
