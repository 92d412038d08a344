/*
 * Tree node base adding an enabled flag that starts true.
 */
package app.tree

/**
 * 树节点基类
 */
abstract class TreeNode : BaseNode() {
    var enabled = true
}
