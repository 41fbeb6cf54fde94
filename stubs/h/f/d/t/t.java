/*
 * Stand-in for Cloud Firestore: CollectionReference under the short name the app's update holds.
 */
package h.f.d.t;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public final class t extends CollectionReference {
    public t(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }
}
