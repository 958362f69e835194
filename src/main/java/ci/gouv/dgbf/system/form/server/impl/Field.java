package ci.gouv.dgbf.system.form.server.impl;

import ci.gouv.dgbf.system.form.server.api.FieldService.FieldCreateRequestDto;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

/**
 * Links a form and a field description. Their identifiers are also mapped read-only under the
 * request's FIELD_* names, so that a filter can name them.
 */
@Entity
public class Field extends AbstractEntity {

    /**
     * Both links are required. FieldServiceImpl resolves each row before writing, so neither is
     * ever set to an unknown identifier.
     */
    @ManyToOne(optional = false) @JoinColumn(name = FieldCreateRequestDto.FIELD_FORM_IDENTIFIER)
    public Form form;

    @ManyToOne(optional = false) @JoinColumn(name = FieldCreateRequestDto.FIELD_DESCRIPTION_IDENTIFIER)
    public FieldDescription description;

    /**
     * Read-only copies of the join columns. Links are written only through form and description.
     * These copies exist because query() accepts only attribute names, so "formIdentifier" works
     * as a filter.
     */
    @Column(name = FieldCreateRequestDto.FIELD_FORM_IDENTIFIER, insertable = false, updatable = false)
    public String formIdentifier;

    @Column(name = FieldCreateRequestDto.FIELD_DESCRIPTION_IDENTIFIER, insertable = false, updatable = false)
    public String descriptionIdentifier;

}
