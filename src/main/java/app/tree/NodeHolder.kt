/*
 * Lets an implementer expose the one BaseNode it holds.
 */
package app.tree

interface NodeHolder {
    fun getNode(): BaseNode
}
