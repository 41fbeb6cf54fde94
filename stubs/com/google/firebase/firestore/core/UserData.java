/*
 * Stand-in for Cloud Firestore's internals: the user data of one write.
 */
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.FieldTransform;

public final class UserData {
    private UserData() {
    }

    /** The kind of write user data is read for. */
    public enum Source {
        /**
         * Only Update exists in this stub; Firestore's Source also has Set, MergeSet and argument
         * kinds.
         */
        Update
    }

    /**
     * Collects the field mask and the field transforms of one write; rootContext() is the context
     * at the document's root.
     */
    public static final class ParseAccumulator {
        public final Set<FieldPath> fieldMask = new LinkedHashSet<>();
        public final List<FieldTransform> fieldTransforms = new ArrayList<>();

        /**
         * The source is ignored here, while Firestore's accumulator keeps it to decide how data is
         * parsed.
         */
        public ParseAccumulator(Source source) {
        }

        public ParseContext rootContext() {
            return new ParseContext(this, FieldPath.EMPTY, true);
        }
    }

    /** The place path inside a write, whose accumulator is accumulator. */
    public static final class ParseContext {
        public final ParseAccumulator accumulator;
        public final FieldPath path;

        public ParseContext(ParseAccumulator accumulator, FieldPath path, boolean root) {
            this.accumulator = accumulator;
            this.path = path;
        }

        public void addToFieldMask(FieldPath fieldPath) {
            accumulator.fieldMask.add(fieldPath);
        }

        public void validatePathSegment(String segment) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
            }
            if (segment.startsWith("__") && segment.endsWith("__")) {
                throw new IllegalArgumentException("Invalid data. Document fields cannot begin and end with \"__\"");
            }
        }
    }
}
