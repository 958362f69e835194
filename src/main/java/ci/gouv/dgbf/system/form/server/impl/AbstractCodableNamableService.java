/*
 * Extends the shared reads and delete with the code and name that forms and field descriptions
 * both carry: write copies them onto the entity before the audited persist, and toDto copies them
 * back onto the DTO after the base fields are filled.
 */
package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;

import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

/**
 * Forms and field descriptions alike: a code and a name.
 */
public abstract class AbstractCodableNamableService<E extends AbstractCodableNamableEntity, D extends AbstractIdentifiableCodableNamableAuditableDto> extends AbstractReadableService<E, D> {

    protected AbstractCodableNamableService(Class<E> entityClass, Supplier<D> dtoFactory, Supplier<? extends AbstractGetByPageResponseDto<D>> pageFactory) {
        super(entityClass, dtoFactory, pageFactory);
    }

    /**
     * Sets code and name exactly as given, null included, then audits and persists through the
     * base write; the create and update of forms and field descriptions both come here.
     */
    Response write(E entity, String code, String name, AbstractAuditedRequestJsonDto request, Response.Status status) {
        entity.code = code;
        entity.name = name;
        return write(entity, request, status);
    }

    /**
     * Starts from the base DTO with identifier and audit, so every read and every page row also
     * carries code and name.
     */
    @Override
    D toDto(E entity) {
        D dto = super.toDto(entity);
        dto.setCode(entity.code);
        dto.setName(entity.name);
        return dto;
    }

}
