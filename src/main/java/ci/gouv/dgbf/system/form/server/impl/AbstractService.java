/*
 * Shares what every entity service needs: the entity manager, the entity class, lookups that turn
 * an unknown identifier into a 404, and write, which audits and persists a row and answers its
 * identifier under the chosen status.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/**
 * What every service does alike: finds a row by its identifier, and writes a row with the audit of
 * the request, answering its identifier.
 */
@Transactional
public abstract class AbstractService<E extends AbstractEntity> {

    @Inject
    EntityManager entityManager;

    final Class<E> entityClass;

    protected AbstractService(Class<E> entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * Returned rather than thrown, so callers can throw it or pass it to orElseThrow; the message
     * becomes the plain-text body.
     */
    static WebApplicationException error(Response.Status status, String message) {
        return new WebApplicationException(Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build());
    }

    <T extends AbstractEntity> T find(Class<T> aClass, String identifier) {
        // Takes a class so a service can also look up rows of other types, as fields do for their
        // form and description.
        T entity = entityManager.find(aClass, identifier);
        if (entity == null)
            throw error(Response.Status.NOT_FOUND, aClass.getSimpleName() + " " + identifier + " not found");
        return entity;
    }

    E find(String identifier) {
        return find(entityClass, identifier);
    }

    Response write(E entity, AbstractAuditedRequestJsonDto request, Response.Status status) {
        entity.audit(request);
        // Auditing first puts the request's who and session on the stored row.
        entity.persist();
        return Response.status(status).entity(new IdentifiableResponseDto(entity.identifier)).build();
    }

}
