/*
 * Serves an entity type's reads and delete as JAX-RS responses. Each read builds an
 * equality-filter JPQL query through query and maps rows to DTOs with toDto, and getMany wraps
 * them with their total count in a page made by pageFactory.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.persistence.PersistenceException;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.metamodel.EntityType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The reads and the delete that forms, field descriptions and fields share.
 */
public abstract class AbstractReadableService<E extends AbstractEntity, D extends AbstractIdentifiableAuditableDto> extends AbstractService<E> {

    private final Supplier<D> dtoFactory;
    private final Supplier<? extends AbstractGetByPageResponseDto<D>> pageFactory;

    protected AbstractReadableService(Class<E> entityClass, Supplier<D> dtoFactory, Supplier<? extends AbstractGetByPageResponseDto<D>> pageFactory) {
        super(entityClass);
        this.dtoFactory = dtoFactory;
        this.pageFactory = pageFactory;
    }

    public Response getMany(GetManyRequestDto request) {
        TypedQuery<E> query = query(request.getFilter(), entityClass, "select e");
        // A null bound is left off, so a request without firstIndex or size returns every match.
        if (request.getFirstIndex() != null)
            query.setFirstResult(request.getFirstIndex());
        if (request.getSize() != null)
            query.setMaxResults(request.getSize());
        // The count reruns the filter without the window: three matches read with firstIndex 1 and
        // size 1 give one row and a count of 3.
        return page(query.getResultList(), query(request.getFilter(), Long.class, "select count(e)").getSingleResult());
    }

    /**
     * Only the first match is taken, with no ordering; no match at all is a 404.
     */
    public Response getOne(GetOneRequestDto request) {
        return Response.ok(toDto(query(request.getFilter(), entityClass, "select e").setMaxResults(1).getResultStream().findFirst()
                .orElseThrow(() -> error(Response.Status.NOT_FOUND, "No " + entityClass.getSimpleName() + " matches the filter")))).build();
    }

    public Response getByIdentifier(GetByIdentifierRequestDto request) {
        return Response.ok(toDto(find(request.getIdentifier()))).build();
    }

    public Response delete(DeleteOneRequestDto request) {
        E entity = find(request.getIdentifier());
        try {
            entity.delete();
            // Flushing makes a constraint failure, such as a field still linking the row, surface
            // inside this try as a 409 rather than later at commit.
            entityManager.flush();
        } catch (PersistenceException exception) {
            throw error(Response.Status.CONFLICT, entityClass.getSimpleName() + " " + entity.identifier + " is still in use");
        }
        return Response.ok(new IdentifiableResponseDto(entity.identifier)).build();
    }

    /**
     * The count comes separately, since a windowed list can be shorter than the total.
     */
    Response page(List<E> entities, long count) {
        AbstractGetByPageResponseDto<D> page = pageFactory.get();
        page.setDatas(entities.stream().map(this::toDto).toList());
        page.setCount(count);
        return Response.ok(page).build();
    }

    /**
     * Fills only the identifier and audit; subclasses override to add their own fields.
     */
    D toDto(E entity) {
        D dto = dtoFactory.get();
        dto.setIdentifier(entity.identifier);
        dto.setAuditWho(entity.auditWho);
        dto.setAuditSession(entity.auditSession);
        dto.setAuditWhen(entity.auditWhen);
        return dto;
    }

    /**
     * Every property of the filter must equal its value; a property that the entity lacks is refused
     * before it reaches the query, and the values go in as parameters.
     */
    private <R> TypedQuery<R> query(Map<String, String> filter, Class<R> resultClass, String select) {
        // The metamodel gives the entity name for the from clause and the attributes that filter
        // keys must match.
        EntityType<E> type = entityManager.getMetamodel().entity(entityClass);
        // A null filter acts as an empty one, leaving only the always-true condition.
        Map<String, String> properties = filter == null ? Map.of() : filter;
        // where 1 = 1 lets every entry append an and clause; the filter {code: F1} on forms gives
        // select e from Form e where 1 = 1 and e.code = :code.
        StringBuilder jpql = new StringBuilder(select + " from " + type.getName() + " e where 1 = 1");
        for (String property : properties.keySet()) {
            // Keys are spliced into the JPQL text, so each must name a declared attribute; colour
            // on a form answers 400 before any query exists.
            if (type.getAttributes().stream().noneMatch(attribute -> attribute.getName().equals(property)))
                throw error(Response.Status.BAD_REQUEST, entityClass.getSimpleName() + " has no property " + property);
            jpql.append(" and e.").append(property).append(" = :").append(property);
        }
        TypedQuery<R> query = entityManager.createQuery(jpql.toString(), resultClass);
        // Values are bound as parameters named after their keys, not pasted into the text.
        properties.forEach(query::setParameter);
        return query;
    }

}
