package com.quanelin.zenlalin.sdk.model;

import java.io.Serializable;

/**
 * The data-model kinds: a param is one section of an event, an event a whole record.
 */
public interface DataClean {

    interface Param extends Serializable {
        /**
         * The section's name in an event body.
         */
        String dataName();
    }

    interface Event extends Serializable {
        /**
         * The event's category.
         */
        String dataName();
    }
}
