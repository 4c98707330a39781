package com.quanolin.scale.core.models.entities.pdf;

/** Response of the PDF report status endpoint of ScaleApi; no screen reads it. */
public class ReportPdfStatusEntity {
}
