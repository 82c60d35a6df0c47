/*
 * Keeps the row's SharedHolder so the adapter can reach the thumbnail in c, while the card root
 * from getCardRoot becomes the item view.
 */
package app.template.adapter;

import androidx.activity.result.SharedHolder;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A template row of the second wish-template list; binding is the row's SharedHolder (kind 21: card in b,
 * thumbnail in c, constraint layout in d).
 */
public final class TemplateItemViewHolder extends RecyclerView.ViewHolder {
    public final SharedHolder binding;

    public TemplateItemViewHolder(SharedHolder binding) {
        super(binding.getCardRoot());
        this.binding = binding;
    }
}
