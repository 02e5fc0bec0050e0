/*
 * File filter that rejects any file whose bare name starts with the given prefix and accepts all
 * others. The test is case-sensitive and ignores the directory path; e.g. prefix '.' rejects
 * '.nomedia'.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

final class PrefixExcludeFilter implements FileFilter {

    final String prefix;

    PrefixExcludeFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        boolean accept = true;
        if (file.getName().startsWith(prefix)) {
            accept = false;
        }
        return accept;
    }
}
