/*
 * Form entity: a code and a name on an audited, identified row.
 */
package ci.gouv.dgbf.system.form.server.impl;

import jakarta.persistence.Entity;

@Entity
public class Form extends AbstractCodableNamableEntity {

}
