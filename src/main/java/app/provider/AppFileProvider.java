/*
 * Inherits all FileProvider behaviour unchanged; the subclass adds no members.
 */
package app.provider;

import androidx.core.content.FileProvider;

public final class AppFileProvider extends FileProvider {}
