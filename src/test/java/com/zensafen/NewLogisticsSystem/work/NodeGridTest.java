package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;

import org.junit.Test;

public class NodeGridTest extends ServerTestBase {

    @Test
    public void aWorkBenchOpensItsGrid() {
        DistributorOperateActivity grid = openNodeGrid();
        assertNotNull(openCell(grid, NewLogisticsNodeActivity.class));
    }
}
