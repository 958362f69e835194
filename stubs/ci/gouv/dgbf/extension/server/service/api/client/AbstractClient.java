// Stand-in for the extension library that no registry serves (stubs/, see README): called members only.
package ci.gouv.dgbf.extension.server.service.api.client;

public abstract class AbstractClient<S> {

    private S service;

    public AbstractClient<S> service(S service) {
        this.service = service;
        return this;
    }

    public S service() {
        return service;
    }

}
