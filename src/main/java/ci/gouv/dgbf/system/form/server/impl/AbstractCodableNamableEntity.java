/*
 * Adds a code and a name to the identified, audited row of AbstractEntity.
 */
package ci.gouv.dgbf.system.form.server.impl;

import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractCodableNamableEntity extends AbstractEntity {

    public String code;
    public String name;

}
