package com.netease.nimlib.sdk.v2.conversation.params;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.nimlib.o.f;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Conversation filter
 */
public class V2NIMConversationFilter {

    private List<V2NIMConversationType> conversationTypes = null;

    @Nullable
    private String conversationGroupId = null;

    private boolean ignoreMuted = false;

    /**
     * Set form of conversationTypes. equals and hashCode use it, so two filters listing the same
     * types in a different order or with repeats compare equal.
     */
    private Set<V2NIMConversationType> conversationTypeSet = null; // Cache for conversationTypes

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof V2NIMConversationFilter)) return false;
        V2NIMConversationFilter that = (V2NIMConversationFilter) o;
        // Conversation types are compared as sets through the getter, so list order and duplicates
        // do not matter.
        return ignoreMuted == that.ignoreMuted && Objects.equals(conversationGroupId, that.conversationGroupId) && Objects.equals(getConversationTypeSet(), that.getConversationTypeSet());
    }

    /**
     * Get conversation group ID
     *
     * @return Conversation group ID
     */
    @Nullable
    public String getConversationGroupId() {
        return conversationGroupId;
    }

    /**
     * Builds the set from conversationTypes lazily when the condition holds, then reuses it. With
     * no list ever given, the result may be null.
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

    /**
     * Returns a message when the filter sets no condition: no types, no group ID and ignoreMuted
     * false. Returns null when at least one of them is set.
     */
    @Nullable
    public String getInvalidMsg(){
        // An empty group ID string counts as unset here, the same as null.
        if(f.c(conversationTypes)
                && TextUtils.isEmpty(conversationGroupId)
                && !ignoreMuted){
            return "conversationTypes and conversationGroupId and ignoreMuted are all empty";
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, including the order-free type set, so equal filters hash
        // alike.
        return Objects.hash(conversationGroupId, ignoreMuted, getConversationTypeSet());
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
     * Valid when types are given; otherwise it needs a non-empty group ID or ignoreMuted true.
     */
    public boolean isValid(){
        return f.c(conversationTypes)
                ? !TextUtils.isEmpty(conversationGroupId) || ignoreMuted
                : true;
    }

    /**
     * Set conversation group ID.
     *
     * @param conversationGroupId Conversation group ID
     */
    public void setConversationGroupId(@Nullable String conversationGroupId) {
        this.conversationGroupId = conversationGroupId;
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
                ", conversationGroupId='" + conversationGroupId + '\'' +
                ", ignoreMuted=" + ignoreMuted +
                '}';
    }

    public V2NIMConversationFilter() {

    }

    /**
     * The set is built up front from a non-null list; a null list leaves it to be built on first
     * use.
     */
    public V2NIMConversationFilter(@Nullable List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        if(conversationTypes != null){
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
    }

    public V2NIMConversationFilter(@Nullable List<V2NIMConversationType> conversationTypes, @Nullable String conversationGroupId) {
        this.conversationTypes = conversationTypes;
        if(conversationTypes != null){
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
        this.conversationGroupId = conversationGroupId;
    }

    /**
     * Same as the two-argument form, with ignoreMuted added.
     */
    public V2NIMConversationFilter(@Nullable List<V2NIMConversationType> conversationTypes, @Nullable String conversationGroupId, boolean ignoreMuted) {
        this.conversationTypes = conversationTypes;
        if(conversationTypes != null){
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
        this.conversationGroupId = conversationGroupId;
        this.ignoreMuted = ignoreMuted;
    }
}
