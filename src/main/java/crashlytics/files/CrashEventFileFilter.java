/*
 * Filters file names in a directory listing by one of several rules, chosen at construction
 * through an integer code.
 */
package crashlytics.files;

import com.braze.Braze;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashEventFileFilter implements FilenameFilter {

  /**
   * Codes 0 and 1 test the name locally, while 2 and any other value delegate to Braze.Companion
   * with both the directory and the name.
   */
  public final int action;

  public CrashEventFileFilter(final int action) {
    this.action = action;
  }

  @Override
  public boolean accept(final File dir, final String name) {
    switch (action) {
      case 0:
        return name.startsWith("event");
      case 1:
        // Event files that are not marked with a trailing underscore.
        return name.startsWith("event")
            && !name.endsWith("_");
      case 2:
        return Braze.Companion.b(dir, name);
      default:
        return Braze.Companion.G(dir, name);
    }
  }
}
