/*
 * Turns a window of multi-row signal data into a fixed vector of 141 values. buildFeatureVector
 * takes rows 3 to 9 of the input, with row 5 shifted so it starts at zero. For each row it appends
 * eight time-domain statistics from computeCrossingStats and seven spectral ones from
 * computeSpectralFeatures. Row 3 also gets 36 distribution features built from its samples above
 * and below the mean. All work runs through one shared instance and its reusable buffers, so every
 * result lands in fields that the next call overwrites; buildFeatureVector is synchronized, which
 * serializes calls made through it.
 */
package app.signal;

import app.util.MathConstants;
import app.util.FftTransform;
import app.util.VectorMath;

import java.util.Arrays;

public class SignalFeatureExtractor {

    public static final SignalFeatureExtractor INSTANCE = new SignalFeatureExtractor();

    /**
     * Layout: rows 3, 4 and shifted row 5 start at 0, 15 and 30, the distribution block fills 45
     * to 80, and rows 6 to 9 start at 81, 96, 111 and 126. Each row block holds 8 time values
     * followed by 7 spectral values, so the vector ends at index 140.
     */
    public double[] featureVector = new double[141];

    public double[] timeDomainBuf = new double[8];
    public double[] fftBuf = new double[7];
    public double[] histogramStats = new double[36];

    /**
     * Always 128 long, so row 5 may hold at most 128 samples, and its spectrum is always taken
     * over 128 points with a zero tail.
     */
    public double[] normalizedSeries = new double[128];
    /**
     * Sized 128 like scratch, which limits row 3 to at most 128 samples.
     */
    public double[] sortedCopy = new double[128];
    public double[] scratch = new double[128];

    /**
     * Spectral buffers, sized to the signal length of the latest computeSpectralFeatures call and
     * reallocated whenever that length changes.
     */
    public double[] realPart = null;
    public double[] imagPart = null;
    public double[] window = null;
    public double[] magnitudes = null;
    public double[] frequencies = null;
    public double[] powers = null;
    public double[] tempSpectrum = null;

    public enum Domain {
        TIME,
        FFT
    }

    public static double[] extract(double[][] rawMatrix) {
        return INSTANCE.buildFeatureVector(rawMatrix);
    }

    /**
     * Returns the featureVector field itself, so a caller that keeps a result must copy it before
     * the next call. rawMatrix needs at least ten rows.
     */
    public final synchronized double[] buildFeatureVector(double[][] rawMatrix) {
        Arrays.fill(featureVector, 0.0);

        double[] magnitude = rawMatrix[3];
        double[] dynamicComponent = rawMatrix[4];
        double[] varianceWindow = rawMatrix[5];
        Arrays.fill(normalizedSeries, 0.0);
        for(int i = 0; i < varianceWindow.length;i++){
            // Shifts row 5 so that its first sample becomes 0. Slots past the row's length stay
            // 0.
            normalizedSeries[i] = varianceWindow[i] - varianceWindow[0];
        }

        // Holds the sampling period, 1 / samplingRate; computeSpectralFeatures inverts it again to
        // build its frequency axis.
        double sampleRate = 1.0 / MathConstants.samplingRate;

        Domain TIME = Domain.TIME;
        Domain FFT = Domain.FFT;

        appendDomainFeatures(featureVector, 0, TIME, magnitude, sampleRate);
        appendDomainFeatures(featureVector, 8, FFT, magnitude, sampleRate);

        appendDomainFeatures(featureVector, 15, TIME, dynamicComponent, sampleRate);
        appendDomainFeatures(featureVector, 23, FFT, dynamicComponent, sampleRate);

        appendDomainFeatures(featureVector, 30, TIME, normalizedSeries, sampleRate);
        appendDomainFeatures(featureVector, 38, FFT, normalizedSeries, sampleRate);

        // Distribution block: 36 values derived from row 3 only.
        computeDistributionFeatures(histogramStats, magnitude);
        System.arraycopy(histogramStats, 0, featureVector, 45, histogramStats.length);

        appendDomainFeatures(featureVector, 81, TIME, rawMatrix[6], sampleRate);
        appendDomainFeatures(featureVector, 89, FFT, rawMatrix[6], sampleRate);

        appendDomainFeatures(featureVector, 96, TIME, rawMatrix[7], sampleRate);
        appendDomainFeatures(featureVector, 104, FFT, rawMatrix[7], sampleRate);

        appendDomainFeatures(featureVector, 111, TIME, rawMatrix[8], sampleRate);
        appendDomainFeatures(featureVector, 119, FFT, rawMatrix[8], sampleRate);

        appendDomainFeatures(featureVector, 126, TIME, rawMatrix[9], sampleRate);
        appendDomainFeatures(featureVector, 134, FFT, rawMatrix[9], sampleRate);

        return featureVector;
    }

    /**
     * Hann window, 0 at both ends and 1 in the centre; for length 5 it gives 0, 0.5, 1, 0.5, 0.
     */
    public final void fillHannWindow(double[] buffer) {
        int length = buffer.length;
        for (int i = 0; i < length; i++) {
            buffer[i] = 0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / (length - 1));
        }
    }

    public final void computeBasicStats(double[] result, double[] data) {
        computeCrossingStats(result, data, 0, data.length);
    }

    /**
     * Centres the first segmentLength values inside the array and sets both sides to fillValue.
     * For length 8 and segmentLength 3, fillTotal is 5 and startIndex is 2: old slots 0..2 move to
     * 2..4, and slots 0, 1 and 5..7 get fillValue. With an odd fillTotal, the extra slot goes on
     * the right.
     */
    public final void padSegment(double[] paddedData, int segmentLength, double fillValue) {
        int fillTotal = paddedData.length - segmentLength;
        int startIndex = fillTotal / 2;

        // Walks backwards because index i reads from the lower index i - startIndex, so writing
        // from the end never overwrites a value that still has to move.
        for (int i = paddedData.length - 1; i >= 0; i--) {
            if (i >= segmentLength + startIndex || i < startIndex) {
                paddedData[i] = fillValue;
            } else {
                paddedData[i] = paddedData[i - startIndex];
            }
        }
    }

    /**
     * TIME writes 8 slots and FFT writes 7, matching the 15-slot spacing used by
     * buildFeatureVector.
     */
    public final void appendDomainFeatures(double[] targetVector, int startIndex,
            Domain domain, double[] signal, double sampleRate) {
        if (domain == Domain.TIME) {
            computeBasicStats(timeDomainBuf, signal);
            System.arraycopy(timeDomainBuf, 0, targetVector, startIndex, timeDomainBuf.length);
        } else if (domain == Domain.FFT) {
            computeSpectralFeatures(fftBuf, signal, sampleRate);
            System.arraycopy(fftBuf, 0, targetVector, startIndex, fftBuf.length);
        }
    }

    public final void computeDistributionFeatures(double[] stats, double[] signal) {
        int length = signal.length;
        Arrays.fill(stats, 0.0);

        // Only the first length slots are sorted; any slots past them keep values left from
        // earlier calls.
        System.arraycopy(signal, 0, sortedCopy, 0, signal.length);
        Arrays.sort(sortedCopy, 0, length);

        if (length % 2 == 0) {
            // Median: for length 4 it averages sortedCopy[1] and sortedCopy[2]; for length 5 the
            // odd branch picks sortedCopy[2].
            stats[0] = (sortedCopy[length / 2 - 1] + sortedCopy[length / 2]) / 2.0;
        } else {
            stats[0] = sortedCopy[(int) Math.floor(0 + length) / 2];
        }

        // Midrange, halfway between the smallest and the largest sample.
        stats[1] = (sortedCopy[0] + sortedCopy[length - 1]) / 2.0;

        double meanValue = VectorMath.mean(signal);
        double sampleRateVal = 1.0 / MathConstants.samplingRate;

        Arrays.fill(scratch, 0.0);
        double aboveSum = 0.0;
        int aboveCount = 0;

        for (int i = 0; i < signal.length; i++) {
            // Samples exactly equal to the mean join neither the above group nor the below group.
            if (signal[i] > meanValue) {
                scratch[aboveCount] = signal[i];
                aboveSum += signal[i];
                aboveCount++;
            }
        }

        // With no sample above the mean, aboveSum is 0, so the fill value becomes 0 rather than
        // 0/0.
        double aboveAvg = aboveCount == 0 ? aboveSum : aboveSum / aboveCount;
        padSegment(scratch, aboveCount, aboveAvg);

        double[] paddedSegment = scratch;
        int pad = (paddedSegment.length - aboveCount) / 2;
        // Time statistics cover only the centred real samples, while the spectral call below uses
        // all 128 slots, padding included. When aboveCount is 0 the range is empty and the mean
        // becomes 0/0.
        computeCrossingStats(timeDomainBuf, paddedSegment, pad, pad + aboveCount);

        stats[2] = aboveCount;
        System.arraycopy(timeDomainBuf, 0, stats, 3, timeDomainBuf.length);

        computeSpectralFeatures(fftBuf, scratch, sampleRateVal);
        System.arraycopy(fftBuf, 0, stats, 11, fftBuf.length);

        Arrays.fill(scratch, 0.0);
        double belowSum = 0.0;
        int belowCount = 0;

        for (int i = 0; i < signal.length; i++) {
            if (signal[i] < meanValue) {
                scratch[belowCount] = signal[i];
                belowSum += signal[i];
                belowCount++;
            }
        }

        double belowAvg = belowCount == 0 ? belowSum : belowSum / belowCount;
        padSegment(scratch, belowCount, belowAvg);

        double[] belowSegment = scratch;
        int belowPad = (belowSegment.length - belowCount) / 2;
        computeCrossingStats(timeDomainBuf, belowSegment, belowPad, belowPad + belowCount);

        // Same layout as the above-mean block: count at 18, time statistics at 19..26, spectral
        // values at 27..33.
        stats[18] = belowCount;
        System.arraycopy(timeDomainBuf, 0, stats, 19, timeDomainBuf.length);

        computeSpectralFeatures(fftBuf, scratch, sampleRateVal);
        System.arraycopy(fftBuf, 0, stats, 27, fftBuf.length);

        // How far the maximum lies above the mean and the minimum lies below it.
        stats[34] = sortedCopy[length - 1] - meanValue;
        stats[35] = meanValue - sortedCopy[0];
    }

    public void computeSpectralFeatures(double[] fftResult, double[] signal, double sampleRate) {
        int length = signal.length;
        int halfLength = length / 2 + 1;

        // The window and the frequency axis depend only on length, so they are rebuilt only
        // together with the buffers.
        if (realPart == null || realPart.length != length) {
            realPart = new double[length];
            imagPart = new double[length];
            window = new double[length];
            magnitudes = new double[halfLength];
            frequencies = new double[halfLength];
            powers = new double[halfLength];
            tempSpectrum = new double[halfLength];

            fillHannWindow(window);
            for (int i = 0; i < frequencies.length; i++) {
                // Spans 0 up to half the sampling rate: with length 128, halfLength is 65, and for
                // a rate of 50 each bin step is 50 / 2 / 64, about 0.39.
                frequencies[i] = i * (1.0 / sampleRate) / 2.0 / (halfLength - 1);
            }
        }

        Arrays.fill(fftResult, 0.0);

        System.arraycopy(signal, 0, realPart, 0, length);
        Arrays.fill(imagPart, 0.0);

        // Removing the mean leaves no DC offset in bin 0; the window then tapers both ends before
        // the transform.
        double dcOffset = VectorMath.mean(realPart);
        VectorMath.subtract(realPart, realPart, dcOffset);

        for (int i = 0; i < realPart.length; i++) {
            realPart[i] *= window[i];
        }

        // The spectrum is read back from realPart and imagPart afterwards, so this call leaves its
        // output in those two arrays.
        FftTransform.transform(realPart, imagPart);
        Arrays.fill(powers, 0.0);

        double maxMagnitude = -1.7976931348623157E308;
        double totalPower = 0.0;
        double totalPowerSq = 0.0;

        for (int i = 0; i < halfLength; i++) {
            // Scaled by 2 / halfLength; for length 128 that is 2 / 65.
            magnitudes[i] = Math
                    .abs(Math.sqrt(realPart[i] * realPart[i] + imagPart[i] * imagPart[i]))
                    * 2.0 / halfLength;

            // The negated comparison also accepts a value equal to the running maximum.
            if (!(maxMagnitude > magnitudes[i])) {
                maxMagnitude = magnitudes[i];
            }

            totalPower += magnitudes[i];

            // powers holds magnitude to the fourth power, and totalPowerSq sums those, while
            // totalPower sums plain magnitudes.
            double powerVal = magnitudes[i] * magnitudes[i];
            powerVal *= powerVal;
            totalPowerSq += powerVal;
            powers[i] = powerVal;
        }

        // Mean magnitude over the halfLength bins.
        double meanPower = totalPower / magnitudes.length;
        double spectralCentroid = 0.0;
        double spectralEntropy = 0.0;

        for (int i = 0; i < halfLength; i++) {
            // The centroid weights each frequency by its share of the fourth-power sum; an
            // all-zero spectrum gives 0.
            powers[i] = (totalPowerSq == 0.0 ? 0.0 : powers[i] / totalPowerSq);
            spectralCentroid += powers[i] * frequencies[i];

            double prob = (totalPower == 0.0 ? 0.0 : magnitudes[i] / totalPower);
            // A zero probability becomes 1e-7 so the log stays finite; each such bin adds about
            // 1.6e-6 to the entropy.
            if (prob == 0.0) {
                prob = 1.0E-7;
            }

            spectralEntropy -= prob * Math.log(prob);
        }

        VectorMath.multiply(tempSpectrum, magnitudes, frequencies);
        double numerator = VectorMath.mean(tempSpectrum);
        double denominator = VectorMath.standardDeviation(tempSpectrum, numerator);
        // Ratio of the mean of tempSpectrum to its spread about that mean, with 0 when the spread
        // is 0.
        double spectralSkewness = denominator == 0.0 ? 0.0 : numerator / denominator;

        double magStdDev = VectorMath.standardDeviation(magnitudes, meanPower);
        double crestFactor = magStdDev == 0.0 ? 0.0 : meanPower / magStdDev;

        // Output order: centroid, mean magnitude over its spread, mean magnitude, peak magnitude,
        // tempSpectrum mean, its ratio, entropy.
        fftResult[0] = spectralCentroid;
        fftResult[1] = crestFactor;
        fftResult[2] = meanPower;
        fftResult[3] = maxMagnitude;
        fftResult[4] = numerator;
        fftResult[5] = spectralSkewness;
        fftResult[6] = spectralEntropy;
    }

    /**
     * Statistics over data[start, end): mean, population standard deviation, their ratio, max,
     * min, range, the count of sign changes about the mean, and the mean gap between changes. The
     * range must not be empty, since the mean is divided by its length. Example: {1, 3, 1, 3} has
     * mean 2 and signs -, +, -, +, so crossings fall at 1, 2 and 3, giving a count of 3 and a gap
     * of (3 - 1) / 2 = 1.
     */
    public void computeCrossingStats(double[] result, double[] data, int start, int end) {
        Arrays.fill(result, 0.0);

        int length = end - start;
        double mean = 0.0;

        for (int i = start; i < end; i++) {
            mean += data[i];
        }
        mean /= length;

        double maxVal = -1.7976931348623157E308;
        double minVal = Double.MAX_VALUE;
        double variance = 0.0;
        double prevSign = 0.0;
        int crossingCount = 0;
        int firstCross = Integer.MAX_VALUE;
        int lastCross = Integer.MIN_VALUE;

        for (int i = start; i < end; i++) {
            variance += (data[i] - mean) * (data[i] - mean);

            if (maxVal < data[i]) {
                maxVal = data[i];
            }

            if (minVal > data[i]) {
                minVal = data[i];
            }

            double currentSign = Math.signum(data[i] - mean);
            // The first sample never counts. A sample exactly at the mean sets prevSign to 0, so
            // the next nonzero sign always counts as a crossing.
            if (i > start && currentSign != 0.0 && currentSign != prevSign) {
                if (firstCross == Integer.MAX_VALUE) {
                    firstCross = i;
                }

                crossingCount++;
                lastCross = i;
            }

            prevSign = currentSign;
        }

        double stdDev = Math.sqrt(variance / length);
        // Mean divided by standard deviation, with 0 for a constant range.
        double cv = stdDev != 0.0 ? mean / stdDev : 0.0;
        // Needs two crossings to form a gap; with fewer the value is 0.
        double avgCrossingInterval =
                crossingCount > 1 ? (lastCross - firstCross) / (crossingCount - 1.0) : 0.0;

        result[0] = mean;
        result[1] = stdDev;
        result[2] = cv;
        result[3] = maxVal;
        result[4] = minVal;
        result[5] = maxVal - minVal;
        result[6] = crossingCount;
        result[7] = avgCrossingInterval;
    }
}
