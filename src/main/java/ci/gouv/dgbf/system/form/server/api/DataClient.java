/*
 * Client-side wrapper that sends data updates through the DataService REST interface, either from
 * a ready request or from loose values it assembles into one.
 */
package ci.gouv.dgbf.system.form.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.IdentifiableExecutor;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class DataClient extends AbstractClient<DataService> {

    /**
     * Narrows the inherited fluent setter's return type so calls can keep chaining on DataClient;
     * the cast holds only if the inherited method returns a DataClient.
     */
    @Override
    public DataClient service(DataService service) {
        return (DataClient) super.service(service);
    }

    public IdentifiableResponseDto update(DataService.DataUpdateRequestDto request) {
        // The lambda defers the remote PUT so the executor, labelled with the update operation id,
        // is the one that runs it.
        return new IdentifiableExecutor(DataService.UPDATE_IDENTIFIER).execute(() -> service().update(request));
    }

    public IdentifiableResponseDto update(String identifier, String valueAsString, Integer valueAsInteger, String auditWho, String auditSession) {
        DataService.DataUpdateRequestDto request = new DataService.DataUpdateRequestDto();
        request.setIdentifier(identifier);
        // The ValueDto must exist before the next two lines, because getValue() returns null on a
        // freshly built request.
        request.setValue(new DataService.DataUpdateRequestDto.ValueDto());
        request.getValue().setAsString(valueAsString);
        request.getValue().setAsInteger(valueAsInteger);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return update(request);
    }

}
