/*
 * Toggle button that inflates a layout picked by name at runtime and, on each click, changes one
 * of the shared static filter characters in MainActivity, then asks the activity to rebuild its
 * list. setLayoutName must be called before init, because init looks up the layout resource by
 * that name. Which filter a click changes depends on comparing this view by identity with the
 * button fields imported from MainListActivity.
 */
package com.jaltatia.recipes.ButtonAnimation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltatia.recipes.MainActivity;

import static com.jaltatia.recipes.MainActivity.*;
import static com.jaltatia.recipes.MainListActivity.*;

public class LikeButtonView extends FrameLayout implements View.OnClickListener {

    private String layoutName;

    public LikeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public void init() {
        inflate(getContext(), getResources().getIdentifier(layoutName, "layout", getContext().getPackageName()), this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The like button only toggles between '0' and '1' and is activated on '1'; any view that
        // is not the like, cost or time button is handled as the difficulty button.
        if (this == recipeLikeButtonView)
            setActivated((likeFilter = likeFilter == '0' ? '1' : '0') == '1');
        else if (this == recipeCostButtonView)
            costFilter = step(costFilter, costUpwardArrow, costDownwardArrow);
        else if (this == recipeTimeButtonView)
            timeFilter = step(timeFilter, timeUpwardArrow, timeDownwardArrow);
        else
            difficultyFilter = step(difficultyFilter, difficultyUpwardArrow, difficultyDownwardArrow);
        ((MainActivity) activityContext).updateList();
    }

    private char step(char filter, View up, View down) {
        // Cycles '0' to '1' to '2' and back to '0', and any other character resets to '0'; '1'
        // shows only the up arrow and '2' only the down arrow.
        filter = filter == '0' ? '1' : filter == '1' ? '2' : '0';
        setActivated(filter != '0');
        up.setVisibility(filter == '1' ? VISIBLE : GONE);
        down.setVisibility(filter == '2' ? VISIBLE : GONE);
        return filter;
    }
}
