/*
 * Stand-in for Firebase Realtime Database: ParsedUrl, a database URL's repo and path.
 */
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public final class ParsedUrl {
    public final RepoInfo repoInfo;
    public final Path path;

    ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
