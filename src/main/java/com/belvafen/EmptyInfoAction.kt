/*
 * A shared action whose invoke does nothing at all.
 */
package com.belvafen

internal object EmptyInfoAction : Function0<Unit> {

    override fun invoke() {
        //Empty action
    }
}
