package com.quanolin.vtble;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The weight-unit rules that every weighing shown in lb or st:lb goes through. */
public class VTComUtilsTest {

    @Test
    public void kilogramsToPoundsFollowTheScaleRuler() {
        // plain scales: 0.01 kg steps times 144480/65536, cut to the wanted decimals
        assertEquals(154.3, VTComUtils.kg2Lb(70, 1, 0), 1e-9);
        // rulers 14, 6, 16 and 30 round an odd tenth of a pound up to the next even one
        assertEquals(154.2, VTComUtils.kg2Lb(70, 1, 14), 1e-9);
        assertEquals(154.4, VTComUtils.kg2Lb(70.05, 1, 14), 1e-9);
        // rulers 40-47 round half up at 0.1 lb
        assertEquals(154.3, VTComUtils.kg2Lb(70, 1, 40), 1e-9);
    }

    @Test
    public void stonesAndPoundsAreWrittenPerRuler() {
        assertEquals("11:0.3", VTComUtils.kg2Stlb(70, 0));
        assertEquals("11:0.3", VTComUtils.kg2Stlb(70, 41));
        // whole pounds lose their decimal on rulers 40-47
        assertEquals("11:0", VTComUtils.kg2Stlb(69.85, 41));
        assertEquals(70.0, VTComUtils.stlb2Kg("11:0.32", 0), 0.01);
        assertEquals(-VTComUtils.stlb2Kg("2:3", 0), VTComUtils.stlb2Kg("-2:3", 0), 1e-9);
    }
}
