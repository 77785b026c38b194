/*
 * An empty FileProvider subclass that behaves exactly like FileProvider under its own class name.
 */
package com.zensafen.NewLogisticsSystem.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
