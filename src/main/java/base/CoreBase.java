/*
 * Fixes the Core constructor argument to 0 for every subclass.
 */
package base;

import core.Core;

public abstract class CoreBase extends Core {

    protected CoreBase() {
        super(0);
    }
}
