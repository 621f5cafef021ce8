/*
 * Grid adapter for level tiles: each tile shows its level number and an active or inactive
 * background looked up in GameStateManager. Tile size is computed once from the screen in the
 * constructor. Taps on a tile's container go to onClick, which maps the tag back to a holder and
 * position. Only for active levels does it run the click animation and then pass that level to the
 * registered listener.
 */
package net.brironor.eugine.flipflop.levels_screen_views;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.brironor.eugine.flipflop.R;
import net.brironor.eugine.flipflop.game_logic.GameState;
import net.brironor.eugine.flipflop.game_logic.GameStateManager;
import net.brironor.eugine.flipflop.game_logic.LevelDef;
import net.brironor.eugine.flipflop.utils.GenUtils;
import net.brironor.eugine.flipflop.utils.MainAnimationUtils;

public class LevelsRecyclerAdapter extends RecyclerView.Adapter<LevelsRecyclerAdapter.ViewHolder> implements View.OnClickListener {
    private ArrayList<LevelDef> mDataList = new ArrayList<>();
    private Context mContext;
    private IOnLevelClickListener mOnLevelClickListener;
    private int mItemWidth;
    private int mItemHeight;

    public LevelsRecyclerAdapter(Context context) {
        this.mContext = context;

        Point size = GenUtils.getScreenSize(context);
        // Uses the longer screen side, so tiles keep one size in either orientation: a 1920 px
        // side gives width (int)(1920/6f) = 320 and height (int)(320/1.4f) = 228.
        int width = Math.max(size.x, size.y);
        mItemWidth = (int) (width / 6f);
        mItemHeight = (int) (mItemWidth / 1.4f); // aspect ratio
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.levels_grid_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(v);

        // Overrides the inflated layout's size so every tile gets the computed dimensions.
        v.getLayoutParams().width = mItemWidth;
        v.getLayoutParams().height = mItemHeight;

        holder.mLevelItemContainer.setOnClickListener(this);
        // The holder is stored as the tag so that onClick can find the tapped position later.
        holder.mLevelItemContainer.setTag(holder);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder != null ) {
            LevelDef level = mDataList.get(position);
            holder.mLevelNum.setText(""+level.getLevelNum());

            // A level with no entry gets an inactive one added to the shared map, so unseen levels
            // show as locked. GameStateManager.loadGameState must have run first, since the map
            // starts out null.
            GameState gameState = GameStateManager.getCurrentLevelState(mContext, level.getLevelNum());
            if(gameState.isActive) {
                holder.mLevelBg.setImageResource(R.drawable.level_select_card_empty);
            }else {
                holder.mLevelBg.setImageResource(R.drawable.level_select_card_empty_not_active);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mLevelBg;
        TextView mLevelNum;
        RelativeLayout mLevelItemContainer;

        public ViewHolder(View v) {
            super(v);
            mLevelBg = v.findViewById(R.id.levelItem_Bg);
            mLevelNum = v.findViewById(R.id.levelNumber_text);

            mLevelItemContainer = v.findViewById(R.id.levelItemViewContainer);
        }
    }

    public ArrayList<LevelDef> getData() {
        return mDataList;
    }

    public void setData(ArrayList<LevelDef> list) {
        if (list != null) {
            // The given list is kept, not copied; a null list is ignored and leaves the current
            // data.
            mDataList = list;
            notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View view) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            pos = holder.getAdapterPosition();
        }
        // Taps on a holder that has no adapter position are ignored.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        final int finalPosition = pos;
        // Once the animation ends, the listener reads mDataList again at finalPosition, so it gets
        // whatever level sits at that index at that time.
        final LevelDef levelDef = mDataList.get(pos);

        GameState gameState = GameStateManager.getCurrentLevelState(mContext, levelDef.getLevelNum());
        // Inactive levels get no animation and no callback.
        if(gameState.isActive) {
            MainAnimationUtils.clickBtnAnimation(view, new MainAnimationUtils.IOnBtnAnimListener() {
                @Override
                public void clickEnd() {
                    if (mOnLevelClickListener != null) {
                        mOnLevelClickListener.onLevel(mDataList.get(finalPosition));
                    }
                }
            });
        } // else : level is locked
    }

    public interface IOnLevelClickListener {
        void onLevel(LevelDef levelDef);
    }

    public void setLevelClickListener(IOnLevelClickListener clickListener) {
        this.mOnLevelClickListener = clickListener;
    }
}
