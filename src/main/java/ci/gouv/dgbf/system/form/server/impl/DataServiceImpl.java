/*
 * Updates an existing datum's string and integer values from the request and audits the write; an
 * unknown identifier is a 404.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.system.form.server.api.DataService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class DataServiceImpl extends AbstractService<Data> implements DataService {

    public DataServiceImpl() {
        super(Data.class);
    }

    @Override
    public Response update(DataUpdateRequestDto request) {
        Data data = find(request.getIdentifier());
        // Both values are overwritten, so one left out of the request becomes null.
        data.asString = request.getValue().getAsString();
        data.asInteger = request.getValue().getAsInteger();
        return write(data, request, Response.Status.OK);
    }

}
