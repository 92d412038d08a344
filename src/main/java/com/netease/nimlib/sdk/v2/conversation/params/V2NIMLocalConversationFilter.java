package com.netease.nimlib.sdk.v2.conversation.params;

import androidx.annotation.Nullable;

import com.netease.nimlib.o.f;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Local conversation list filter conditions
 */
public class V2NIMLocalConversationFilter {

    private List<V2NIMConversationType> conversationTypes = null;

    private boolean ignoreMuted = false;

    /**
     * Set form of conversationTypes. equals and hashCode use it, so list order and duplicates do
     * not affect equality.
     */
    private Set<V2NIMConversationType> conversationTypeSet = null; // Cache for conversationTypes

    public V2NIMLocalConversationFilter() {

    }
    public V2NIMLocalConversationFilter(@Nullable List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        if(conversationTypes != null){
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
    }

    public V2NIMLocalConversationFilter(@Nullable List<V2NIMConversationType> conversationTypes, boolean ignoreMuted) {
        // Reuses the one-argument constructor so the type set is built the same way before
        // ignoreMuted is applied.
        this(conversationTypes);
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof V2NIMLocalConversationFilter)) return false;
        V2NIMLocalConversationFilter that = (V2NIMLocalConversationFilter) o;
        // Compares ignoreMuted and the order-free type set; the raw list is not compared.
        return ignoreMuted == that.ignoreMuted
                && Objects.equals(getConversationTypeSet(), that.getConversationTypeSet());
    }

    /**
     * Builds the set from conversationTypes lazily when the condition holds, then returns the
     * cached set. It can be null when no list was given.
     */
    public Set<V2NIMConversationType> getConversationTypeSet() {
        if (f.d(conversationTypes) && f.c(conversationTypeSet)) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
        return conversationTypeSet;
    }

    /**
     * Get list of conversation types
     * @return List of conversation types
     */
    @Nullable
    public List<V2NIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping equal filters consistent in hash-based
        // collections.
        return Objects.hash(ignoreMuted, getConversationTypeSet());
    }

    /**
     * Check if muted conversations are ignored
     *
     * @return Whether muted conversations are ignored
     */
    public boolean isIgnoreMuted() {
        return ignoreMuted;
    }

    /**
     * Set list of conversation types.
     *
     * @param conversationTypes List of conversation types
     */
    public void setConversationTypes(@Nullable List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        this.conversationTypeSet = conversationTypes != null ? new HashSet<>(conversationTypes) : null;
    }

    /**
     * Set whether to ignore muted conversations, default is false (not ignoring muted conversations)
     *
     * @param ignoreMuted Whether to ignore muted conversations.<br/> true: Ignore muted conversations (will not query muted conversations)<br/> false: Do not ignore muted conversations (include muted conversations in query)
     */
    public void setIgnoreMuted(boolean ignoreMuted) {
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public String toString() {
        return "V2NIMConversationFilter{" +
                "conversationTypes=" + conversationTypes +
                ", ignoreMuted=" + ignoreMuted +
                '}';
    }
}
