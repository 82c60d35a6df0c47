package app.template.adapter;

import androidx.activity.result.c_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A template row of the second wish-template list; binding is the row's c_2 (kind 21: card in b,
 * thumbnail in c, constraint layout in d).
 */
public final class TemplateItemViewHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public TemplateItemViewHolder(c_2 binding) {
        super(binding.v());
        this.binding = binding;
    }
}
