package ci.gouv.dgbf.system.form.server.impl;

import jakarta.persistence.Entity;

/**
 * A datum: its rows are written by the rest of the system, this service only updates them.
 */
@Entity
public class Data extends AbstractEntity {

    /**
     * An update overwrites both values every time, null included.
     */
    public String asString;
    public Integer asInteger;

}
