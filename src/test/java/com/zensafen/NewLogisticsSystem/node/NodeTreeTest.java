/*
 * Robolectric tests of the node tree screen, which shows three lists: the breadcrumb
 * (rlv_node_name), the upper node (rlv_upper) and its lower nodes (rlv_lower). Tapping a node in
 * the lower list makes it the upper node. Tapping the upper node loads its lower nodes. Tapping a
 * breadcrumb entry goes back to that level. View, edit and delete are reached through the
 * long-press menu that operate() drives, and the tree shows each change without the test reloading
 * it. operate and pickUpper are static so that other node tests can reuse them.
 */
package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.node.CheckNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.UpdateNodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The node tree from the grid: levels and breadcrumb, and the operate menu's view, edit and delete. */
public class NodeTreeTest extends NodeTestBase {

    /** Long-presses the row and taps the menu entry. */
    static void operate(RecyclerView list, int position, int entry) {
        // The long press must open the menu as a dialog. The assertion fails if the latest dialog
        // is not showing, for example when the row has no long-press menu.
        row(list, position).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        click(menu.findViewById(entry));
    }

    /**
     * Same TextView reader as in the other node tests.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theTreeGoesDownALevelAndBackUpTheBreadcrumb() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView crumbs = list(tree, R.id.rlv_node_name), upper = list(tree, R.id.rlv_upper), lower = list(tree, R.id.rlv_lower);
        waitForNames(upper, "总部");
        waitForNames(lower, "杭州仓");

        clickRow(lower, 0);
        // The breadcrumb is read at once, without waiting: the first entry carries two spaces and
        // ">" before the level name.
        assertEquals(java.util.Arrays.asList("全部  >", "总部"), names(crumbs));
        waitForNames(upper, "杭州仓");
        // After the tap above, the upper list holds 杭州仓; tapping it loads 杭州仓's lower nodes.
        clickRow(upper, 0);
        waitForNames(lower, "宁波经销商");

        clickRow(crumbs, 0);
        // Tapping the first breadcrumb entry returns to the top level, leaving one entry.
        assertEquals(java.util.Arrays.asList("全部"), names(crumbs));
        waitForNames(upper, "总部");
        waitForNames(lower, "杭州仓");

        row(lower, 0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("查看", ((TextView) menu.findViewById(R.id.tv_check)).getText().toString());
        assertEquals("添加下级节点", ((TextView) menu.findViewById(R.id.tv_add_lower)).getText().toString());
        assertEquals("编辑", ((TextView) menu.findViewById(R.id.tv_edit)).getText().toString());
        assertEquals("删除", ((TextView) menu.findViewById(R.id.tv_del)).getText().toString());
    }

    @Test
    public void viewANode() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView lower = list(tree, R.id.rlv_lower);
        waitForNames(lower, "杭州仓");
        operate(lower, 0, R.id.tv_check);
        CheckNodeActivity node = next(tree, CheckNodeActivity.class);
        assertEquals("杭州仓", text(node, R.id.edt_name));
        assertEquals("13800000001", text(node, R.id.edt_admin_tel));
        assertEquals("总部", text(node, R.id.tv_upper_distributor));
        assertEquals("浙江省杭州市余杭区仓前街道1号", text(node, R.id.tv_address));
        // The view screen shows the second-pointer flag of 杭州仓 as "否".
        assertEquals("否", text(node, R.id.tv_save_second));
    }

    @Test
    public void editANodeAndTheTreeShowsIt() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView lower = list(tree, R.id.rlv_lower);
        waitForNames(lower, "杭州仓");
        operate(lower, 0, R.id.tv_edit);
        UpdateNodeActivity form = next(tree, UpdateNodeActivity.class);
        // The edit form opens with the stored role already filled in.
        assertEquals("库管员", text(form, R.id.tv_user_permis));
        type(form, R.id.edt_name, "杭州中心仓");
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The tree shows the new name without being reopened.
        waitForNames(lower, "杭州中心仓");
    }

    @Test
    public void deleteALeafNodeAndTheTreeRefreshes() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView upper = list(tree, R.id.rlv_upper), lower = list(tree, R.id.rlv_lower);
        waitForNames(lower, "杭州仓");
        clickRow(lower, 0);
        clickRow(upper, 0);
        // 宁波经销商 is a leaf under 杭州仓, so the server allows deleting it.
        waitForNames(lower, "宁波经销商");
        operate(lower, 0, R.id.tv_del);
        // The delete entry asks for confirmation, and only the confirm button sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForNames(upper, "总部");
        // After the delete, the tree is back at the top level, with 总部 above and 杭州仓 below.
        waitForNames(lower, "杭州仓");
        clickRow(lower, 0);   // 杭州仓 has no lower node left: the tree stays where it is
        // A count of 1 means the breadcrumb still holds only the top entry.
        assertEquals(1, list(tree, R.id.rlv_node_name).getAdapter().getItemCount());
    }

    @Test
    public void aNodeWithLowerNodesIsNotDeleted() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView lower = list(tree, R.id.rlv_lower);
        waitForNames(lower, "杭州仓");
        operate(lower, 0, R.id.tv_del);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> "该节点存在下级节点，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves the tree's lower list as it was.
        waitForNames(lower, "杭州仓");
    }

    /** Editing picks another upper node: the server refuses one below the node and moves it under another. */
    @Test
    public void editMovesANodeButNotBelowItself() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView lower = list(tree, R.id.rlv_lower);
        waitForNames(lower, "杭州仓");
        clickRow(lower, 0);
        clickRow(list(tree, R.id.rlv_upper), 0);
        waitForNames(lower, "宁波经销商");
        operate(lower, 0, R.id.tv_edit);
        UpdateNodeActivity form = next(tree, UpdateNodeActivity.class);
        // The node being edited is 宁波经销商 itself, so choosing it as its own upper node must be
        // refused.
        pickUpper(form, "宁波经销商");
        click(form, R.id.tv_setting);
        waitFor(() -> "不能把节点移到它自己或它的下级节点之下".equals(ShadowToast.getTextOfLatestToast()));

        // The same form is reused after the refusal, which shows that the form stays open and can
        // be sent again.
        pickUpper(form, "总部");
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        // After the move, 宁波经销商 sits beside 杭州仓 in the list of 总部's lower nodes.
        waitForNames(lower, "杭州仓", "宁波经销商");
    }

    /**
     * Chooses an upper node through the picker by keyword. The name must match exactly one node,
     * because waitForNames compares the whole list.
     */
    static void pickUpper(android.app.Activity form, String name) {
        click(form, R.id.tv_upper_distributor);
        QueryNewNodeActivity picker = picker(form, QueryNewNodeActivity.class);
        waitFor(() -> list(picker, R.id.rlv_bill).getAdapter() != null && list(picker, R.id.rlv_bill).getAdapter().getItemCount() > 0);   // the first page, before searching
        type(picker, R.id.edt_keywords, name);
        click(picker, R.id.iv_search);
        waitForNames(list(picker, R.id.rlv_bill), name);
        clickRow(list(picker, R.id.rlv_bill), 0);
        answer(form, picker);
        assertEquals(name, text(form, R.id.tv_upper_distributor));
    }
}
