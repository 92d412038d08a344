/*
 * Abstract tree node whose subclasses report children, any of which may be null.
 */
package app.tree

// 树形数据抽象基类
abstract class BaseNode {
    abstract fun getChildren(): List<BaseNode?>?
}
