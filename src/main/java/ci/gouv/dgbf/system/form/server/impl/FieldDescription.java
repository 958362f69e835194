/*
 * Field description entity: only a code and a name beyond the audited identifier.
 */
package ci.gouv.dgbf.system.form.server.impl;

import jakarta.persistence.Entity;

@Entity
public class FieldDescription extends AbstractCodableNamableEntity {

}
