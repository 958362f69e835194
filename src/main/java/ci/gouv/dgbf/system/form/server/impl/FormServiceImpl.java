/*
 * Creates and updates forms by code and name through the shared write, answering 201 for a new
 * form and 200 for an update; reads and delete are inherited.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.system.form.server.api.FormDto;
import ci.gouv.dgbf.system.form.server.api.FormService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class FormServiceImpl extends AbstractCodableNamableService<Form, FormDto> implements FormService {

    public FormServiceImpl() {
        super(Form.class, FormDto::new, GetManyResponseDto::new);
    }

    @Override
    public Response create(FormCreateRequestDto request) {
        return write(new Form(), request.getCode(), request.getName(), request, Response.Status.CREATED);
    }

    @Override
    public Response update(FormUpdateRequestDto requestDto) {
        // An unknown identifier is a 404 from find, before code or name change.
        return write(find(requestDto.getIdentifier()), requestDto.getCode(), requestDto.getName(), requestDto, Response.Status.OK);
    }

}
