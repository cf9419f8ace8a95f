/*
 * A PeriodBasedMetric subtype that adds no fields or methods.
 */
package com.galvofen.wsf.spm.domain.dao;

public class VolumeMetric extends PeriodBasedMetric {

}
