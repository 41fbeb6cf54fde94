/*
 * Stand-in for Cloud Firestore: UserDataReader. parseData reads a value written at the context's
 * path: an increment becomes a field transform and gives no value, any other value is kept as it
 * is.
 */
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firestore.v1.Value;

public final class UserDataReader {
    public Value parseData(Object input, UserData.ParseContext context) {
        if (input instanceof FieldValue.NumericIncrementFieldValue) {
            context.accumulator.fieldTransforms.add(new FieldTransform(context.path,
                    ((FieldValue.NumericIncrementFieldValue) input).operand));
            return null;
        }
        // Only an increment is treated as a sentinel; a DeleteFieldValue is wrapped as an ordinary
        // Value, whereas the real reader records it as a field deletion.
        return new Value(input);
    }
}
