/*
 * Turns an EvaluationBean into text on the evaluation screen: the average score, the total order
 * count, and for each of five star levels a count followed by the unit_order string. setBean
 * stores the bean, registers it for change notifications in observable slot 1 and marks it dirty.
 * executeBindings later reads the bean, registers its nested star distribution in slot 0, builds
 * the strings and sets them on the TextViews. Bits in dirtyFlags decide which groups are rebuilt:
 * 0x1 for a star-distribution change, 0x2 for the bean and 0x8 for a full invalidation. The view
 * model is stored, but no binding here reads it.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationBean;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationStarBean;
import com.fenvatia.cydjsj.main.frag.my.evaluation.EvaluationViewModel;

public class EvaluationBindingImpl extends EvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed, in slots 9 to 19. Slots 1 to 8 hold views with no entry
        // here, which the constructor takes from the array and keeps privately, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.pb_five, 10);
        sViewsWithIds.put(R.id.pb_four, 11);
        sViewsWithIds.put(R.id.pb_three, 12);
        sViewsWithIds.put(R.id.pb_two, 13);
        sViewsWithIds.put(R.id.pb_one, 14);
        sViewsWithIds.put(R.id.ll_label, 15);
        sViewsWithIds.put(R.id.tv_label_empty, 16);
        sViewsWithIds.put(R.id.rv_label, 17);
        sViewsWithIds.put(R.id.ll_appraises, 18);
        sViewsWithIds.put(R.id.rv_appraises, 19);
    }

    // views
    @NonNull
    private final ScrollView scrollRoot;
    /**
     * Slot 1; executeBindings gives it the same formatted average that averageScoreText receives.
     */
    @NonNull
    private final TextView averageScoreLabelText;
    /**
     * The five star-level texts occupy slots 4 to 8 in descending order: five stars at slot 4 down
     * to one star at slot 8.
     */
    @NonNull
    private final TextView fiveStarText;
    @NonNull
    private final TextView fourStarText;
    @NonNull
    private final TextView threeStarText;
    @NonNull
    private final TextView twoStarText;
    @NonNull
    private final TextView oneStarText;
    // dirty flags
    private long dirtyFlags = -1L;

    /**
     * Builds a 20-slot array, with the root at 0 and the layout's views in slots 1 to 19.
     */
    public EvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, matching the two observable slots in use: 0 for the star
        // distribution and 1 for the bean. The TextViews in slots 3, 2 and 16 become
        // orderTotalText, averageScoreText and emptyLabelText.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.RatingBar) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[19]
                , (android.support.v7.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
        );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.averageScoreLabelText = (TextView) bindings[1];
        this.averageScoreLabelText.setTag(null);
        this.fiveStarText = (TextView) bindings[4];
        this.fiveStarText.setTag(null);
        this.fourStarText = (TextView) bindings[5];
        this.fourStarText.setTag(null);
        this.threeStarText = (TextView) bindings[6];
        this.threeStarText.setTag(null);
        this.twoStarText = (TextView) bindings[7];
        this.twoStarText.setTag(null);
        this.oneStarText = (TextView) bindings[8];
        this.oneStarText.setTag(null);
        // The bound TextViews inherited from the superclass also have their tags cleared, like the
        // private ones above.
        this.orderTotalText.setTag(null);
        this.averageScoreText.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings rebuilds every text even with no bean set;
        // every number is then 0.
        invalidateAll();
    }

    /**
     * 0x8 passes both masks used in executeBindings (0xb and 0xa), so every text is rewritten on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 96 goes to setViewmodel and id 9 to setBean. Any other id returns false, telling the
     * caller the variable was not taken. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewmodel((EvaluationViewModel) variable);
        } else if (9 == variableId) {
            setBean((EvaluationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested.
     */
    public void setViewmodel(@Nullable EvaluationViewModel viewmodel) {
        this.viewmodel = viewmodel;
    }

    /**
     * updateRegistration moves the slot-1 listener from the previous bean to the new one, so later
     * notifications from the new bean reach onFieldChange. Setting 0x2 and then requesting a
     * rebind schedules both text groups, since 0x2 lies in both 0xb and 0xa.
     * notifyPropertyChanged(9) reports the change under the same id that setVariable routes to
     * this setter.
     */
    public void setBean(@Nullable EvaluationBean bean) {
        updateRegistration(1, bean);
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the star distribution and 1 is
     * the bean. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStarDistribution((com.fenvatia.cydjsj.main.frag.my.bean.EvaluationStarBean) object, fieldId);
            case 1:
                return onChangeBean((com.fenvatia.cydjsj.main.frag.my.bean.EvaluationBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets 0x1 and returns true; a notification with any other
     * field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeStarDistribution(EvaluationStarBean StarDistribution, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bean, setting 0x2, which refreshes both the star texts and the average and
     * order total.
     */
    private boolean onChangeBean(EvaluationBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int beanOrderTotalNumber = 0;
        int beanStarDistributionFourStar = 0;
        double beanAvg = 0;
        int beanStarDistributionFiveStar = 0;
        String averageScoreTextJavaLangStringBeanAvg = null;
        int beanStarDistributionOneStar = 0;
        String twoStarTextJavaLangStringBeanStarDistributionTwoStarJavaLangStringUnitOrder = null;
        EvaluationStarBean beanStarDistribution = null;
        String orderTotalTextJavaLangStringBeanOrderTotalNumber = null;
        int beanStarDistributionTwoStar = 0;
        String oneStarTextJavaLangStringBeanStarDistributionOneStarJavaLangStringUnitOrder = null;
        EvaluationBean bean = null;
        String fiveStarTextJavaLangStringBeanStarDistributionFiveStarJavaLangStringUnitOrder = null;
        String threeStarTextJavaLangStringBeanStarDistributionThreeStarJavaLangStringUnitOrder = null;
        String fourStarTextJavaLangStringBeanStarDistributionFourStarJavaLangStringUnitOrder = null;
        int beanStarDistributionThreeStar = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bean = this.bean;


        // 0xb covers 0x1, 0x2 and 0x8. Example: after only a star-distribution notification, the
        // flags are 0x1. Since 0x1 & 0xb is nonzero, the star texts are rebuilt; since 0x1 & 0xa
        // is zero, the average and order total keep their old text.
        if ((dirtyFlags & 0xbL) != 0) {
            if (bean != null) {
                // read bean.starDistribution
                beanStarDistribution = bean.getStarDistribution();
            }
            // Runs even when the distribution is null, which drops any listener on a previous
            // distribution; when a new bean carries a different distribution, slot 0 moves to it.
            updateRegistration(0, beanStarDistribution);
            // With a null bean or distribution, all five counts stay 0, so each star text reads 0
            // followed by the unit_order string.
            if (beanStarDistribution != null) {
                // read bean.starDistribution.threeStar
                beanStarDistributionThreeStar = beanStarDistribution.getThreeStar();
                // read bean.starDistribution.twoStar
                beanStarDistributionTwoStar = beanStarDistribution.getTwoStar();
                // read bean.starDistribution.oneStar
                beanStarDistributionOneStar = beanStarDistribution.getOneStar();
                // read bean.starDistribution.fourStar
                beanStarDistributionFourStar = beanStarDistribution.getFourStar();
                // read bean.starDistribution.fiveStar
                beanStarDistributionFiveStar = beanStarDistribution.getFiveStar();
            }


            // read (bean.starDistribution.threeStar) + (@string/unit_order)
            threeStarTextJavaLangStringBeanStarDistributionThreeStarJavaLangStringUnitOrder = (beanStarDistributionThreeStar) + (threeStarText.getResources().getString(R.string.unit_order));
            // read (bean.starDistribution.twoStar) + (@string/unit_order)
            twoStarTextJavaLangStringBeanStarDistributionTwoStarJavaLangStringUnitOrder = (beanStarDistributionTwoStar) + (twoStarText.getResources().getString(R.string.unit_order));
            // read (bean.starDistribution.oneStar) + (@string/unit_order)
            oneStarTextJavaLangStringBeanStarDistributionOneStarJavaLangStringUnitOrder = (beanStarDistributionOneStar) + (oneStarText.getResources().getString(R.string.unit_order));
            // read (bean.starDistribution.fourStar) + (@string/unit_order)
            fourStarTextJavaLangStringBeanStarDistributionFourStarJavaLangStringUnitOrder = (beanStarDistributionFourStar) + (fourStarText.getResources().getString(R.string.unit_order));
            // read (bean.starDistribution.fiveStar) + (@string/unit_order)
            fiveStarTextJavaLangStringBeanStarDistributionFiveStarJavaLangStringUnitOrder = (beanStarDistributionFiveStar) + (fiveStarText.getResources().getString(R.string.unit_order));
        }
        // 0xa covers 0x2 and 0x8 but not 0x1, so a star-distribution change alone never recomputes
        // these values.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean, the order total becomes "0" and the average is formatted from
                // 0.0.
                if (bean != null) {
                    // read bean.orderTotalNumber
                    beanOrderTotalNumber = bean.getOrderTotalNumber();
                    // read bean.avg
                    beanAvg = bean.getAvg();
                }


                // read (bean.orderTotalNumber) + ("")
                orderTotalTextJavaLangStringBeanOrderTotalNumber = (beanOrderTotalNumber) + ("");
                // read FormatUtils.scaleNumberString(bean.avg)
                averageScoreTextJavaLangStringBeanAvg = FormatUtils.scaleNumberString(beanAvg);
        }
        // Uses the same mask as the computation above, so views are written only when their
        // strings were rebuilt in this pass. The average string goes to both averageScoreLabelText
        // and averageScoreText.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreLabelText, averageScoreTextJavaLangStringBeanAvg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, orderTotalTextJavaLangStringBeanOrderTotalNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreText, averageScoreTextJavaLangStringBeanAvg);
        }
        // Writes the five star texts under the same mask that built them.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fiveStarText, fiveStarTextJavaLangStringBeanStarDistributionFiveStarJavaLangStringUnitOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourStarText, fourStarTextJavaLangStringBeanStarDistributionFourStarJavaLangStringUnitOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.threeStarText, threeStarTextJavaLangStringBeanStarDistributionThreeStarJavaLangStringUnitOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.twoStarText, twoStarTextJavaLangStringBeanStarDistributionTwoStarJavaLangStringUnitOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oneStarText, oneStarTextJavaLangStringBeanStarDistributionOneStarJavaLangStringUnitOrder);
        }
    }
}
