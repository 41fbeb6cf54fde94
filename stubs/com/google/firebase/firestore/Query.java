/*
 * Stand-in for Cloud Firestore: a query over one collection held in memory. orderBy keeps the
 * documents that have the field, sorted by it; whereEqualTo keeps those whose field equals the
 * value; get() runs the query at once.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    public final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Predicate<Map<String, Object>>> filters;
    private final Comparator<Map<String, Object>> order;

    Query(FirebaseFirestore firestore, String collectionPath,
            List<Predicate<Map<String, Object>>> filters, Comparator<Map<String, Object>> order) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.order = order;
    }

    public Query orderBy(String field, Direction direction) {
        Comparator<Map<String, Object>> byField = (left, right) -> compare(left.get(field), right.get(field));
        if (direction == Direction.DESCENDING) {
            byField = byField.reversed();
        }
        return with(document -> document.containsKey(field), order == null ? byField : order.thenComparing(byField));
    }

    public Query whereEqualTo(String field, Object value) {
        // A missing field reads as null, so whereEqualTo(field, null) also keeps documents that
        // lack the field, whereas real Firestore matches only fields stored as null.
        return with(document -> equal(document.get(field), value), order);
    }

    private Query with(Predicate<Map<String, Object>> filter, Comparator<Map<String, Object>> order) {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, collectionPath, all, order);
    }

    public Task<QuerySnapshot> get() {
        List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents(collectionPath).entrySet()) {
                if (filters.stream().allMatch(filter -> filter.test(document.getValue()))) {
                    matches.add(new AbstractMap.SimpleEntry<>(document.getKey(),
                            new LinkedHashMap<>(document.getValue())));
                }
            }
        }
        if (order != null) {
            // List.sort is stable, so documents that tie keep their order from the asset, whereas
            // real Firestore breaks ties by document id.
            matches.sort((left, right) -> order.compare(left.getValue(), right.getValue()));
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> match : matches) {
            documents.add(new QueryDocumentSnapshot(
                    new DocumentReference(collectionPath, match.getKey()), match.getValue()));
        }
        // The Task comes back already complete, with no server or cache read, unlike the real
        // get().
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private static boolean equal(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return ((Number) left).doubleValue() == ((Number) right).doubleValue();
        }
        return Objects.equals(left, right);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        return ((Comparable) left).compareTo(right);
    }
}
