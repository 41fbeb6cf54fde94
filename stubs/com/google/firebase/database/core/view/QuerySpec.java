/*
 * Stand-in for Firebase Realtime Database: QuerySpec, the path read with the parameters params.
 */
package com.google.firebase.database.core.view;

import java.util.Objects;

import com.google.firebase.database.core.Path;

public final class QuerySpec {
    public final Path path;
    private final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    /** The spec that reads the whole location at path. */
    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT);
    }

    /** Whether the spec loads all the data at its path. */
    public boolean loadsAllData() {
        return params.loadsAllData();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && ((QuerySpec) other).path.equals(path)
                && ((QuerySpec) other).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
