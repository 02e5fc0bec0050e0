/*
 * Holds one SVG-style path command letter with its numeric arguments. toPath replays an array of
 * nodes into an Android Path, turning elliptical arcs into cubic curves. The current point, last
 * control point and subpath start carry from one node to the next. interpolate blends the
 * arguments of two nodes so that a shape can be morphed between them.
 */
package unnamed;

import android.graphics.Path;

public final class PathNode
{
	char	 type;
	/**
	 * Arguments for the command, possibly several repetitions of it; toPath steps through them by
	 * the per-command count.
	 */
	float[]	 points;

	PathNode(char type, float[] points)
	{
		this.type = type;
		this.points = points;
	}

	/**
	 * Takes the other node's letter and the array SvgPathParser.copyOfRange returns over its full
	 * length.
	 */
	PathNode(PathNode pathNode)
	{
		this.type = pathNode.type;
		this.points = SvgPathParser.copyOfRange(pathNode.points, 0, pathNode.points.length);
	}

	/**
	 * Draws an elliptical arc as cubic curves. Centre (cx, cy), radii, rotation and angles are in
	 * path space, and (curX, curY) is the arc's start point.
	 */
	private static void arcToCubics(Path path, double cx, double cy, double rx, double ry, double curX, double curY, double rotRad, double startTheta, double sweep)
	{
		// One segment per quarter of pi radians or part of one. Example: a sweep of pi gives 4
		// segments, and a sweep of 1 radian gives ceil(1.27) = 2.
		int segCount = (int)Math.ceil(Math.abs((sweep * 4) / 3.141592653589793));
		double cosRot = Math.cos(rotRad);
		double sinRot = Math.sin(rotRad);
		double cosStart = Math.cos(startTheta);
		double sinStart = Math.sin(startTheta);
		double dTheta = sweep / segCount;
		int index = 0;
		// Derivative of the ellipse at the segment start: tan holds y, sin holds x
		double tan = (cosStart * (ry * cosRot)) + (sinStart * (-rx * sinRot));
		double sin = (((-rx) * cosRot) * sinStart) - ((ry * sinRot) * cosStart);
		while(index < segCount)
		{
			double sTheta = startTheta + dTheta;
			double endSinTheta = Math.sin(sTheta);
			double endCosTheta = Math.cos(sTheta);

			double cox = cx + rx * cosRot * endCosTheta - ry * sinRot * endSinTheta;
			double coy = ry * cosRot * endSinTheta + (rx * sinRot * endCosTheta + cy);
			// Derivative of the ellipse at the segment end: cos holds x and sin2 holds y.
			double cos = ((((-rx) * cosRot) * endSinTheta) - ((ry * sinRot) * endCosTheta));
			double sin2 = (((-rx) * sinRot) * endSinTheta) + (endCosTheta * (ry * cosRot));
			double halfTan = Math.tan((sTheta - startTheta) / 2);
			double inst = (halfTan * (3 * halfTan)) + 4;
			// Distance factor along the tangents for the two inner control points, computed from
			// the segment's angle span.
			double t2 = (Math.sin(sTheta - startTheta) * (Math.sqrt(inst) - 1)) / 3;
			path.rLineTo(0, 0);
			path.cubicTo((float)(curX + (t2 * sin)),
						 (float)(curY + (t2 * tan)),
						 (float)(cox - (t2 * cos)),
						 (float)(coy - (t2 * sin2)),
						 (float)cox,
						 (float)coy);
			index++;
			curX = cox;
			curY = coy;
			startTheta = sTheta;
			tan = sin2;
			// The end point and end derivative become the start of the next segment.
			sin = cos;
		}
	}

	/**
	 * Converts an SVG endpoint arc into a centre, start angle and sweep, then draws it with
	 * arcToCubics. The loop repeats only when the radii have to be enlarged.
	 */
	private static void arcTo(Path path, float curX, float curY, float x, float y, float radiusX, float radiusY, float xAxisRotationDegrees, boolean largeArcFlag, boolean sweepFlag)
	{
		for(;;)
		{
			double rotRad = Math.toRadians(xAxisRotationDegrees);
			double cosRot = Math.cos(rotRad);
			double sinRot = Math.sin(rotRad);
			// Both endpoints are rotated by minus the axis angle and divided by the radii, which
			// turns the ellipse into a unit circle.
			double x1 = (curX * cosRot + curY * sinRot) / radiusX;
			double y1 = (curY * cosRot - curX * sinRot) / radiusY;
			double x2 = (x * cosRot + y * sinRot) / radiusX;
			double y2 = (y * cosRot - x * sinRot) / radiusY;
			double diffX = x1 - x2;
			double diffY = y1 - y2;
			double avgX = (x1 + x2) / 2;
			double avgY = (y1 + y2) / 2;
			double d2 = (diffX * diffX) + (diffY * diffY);
			// Identical endpoints draw nothing.
			if(d2 == 0.0d)
			{
				return;
			}
			// In unit-circle space, diffX * root and diffY * root form the offset from the chord
			// midpoint to the centre. A negative value means the chord is longer than the
			// diameter, that is, d2 is greater than 4.
			double lambdaSq = (1.0d / d2) - 0.25d;
			if(lambdaSq < 0)
			{
				// Radii too small for the two points: scale them up and retry
				new StringBuilder("Points are too far apart ").append(d2);
				// Enlarging the radii by just over half the chord length makes the next pass see
				// d2 just under 4. Example: d2 = 16 gives a scale of about 2.00001.
				float adjust = (float)(Math.sqrt(d2) / 1.99999);
				radiusX *= adjust;
				radiusY *= adjust;
			}
			else
			{
				double root = Math.sqrt(lambdaSq);
				double xc;
				double yc;
				double xLambda = diffX * root;
				double yLambda = diffY * root;
				// The flags pick which of the two possible centres is used, on one side of the
				// chord or the other.
				if(largeArcFlag == sweepFlag)
				{
					xc = avgX - yLambda;
					yc = avgY + xLambda;
				}
				else
				{
					xc = avgX + yLambda;
					yc = avgY - xLambda;
				}
				double startTheta = Math.atan2((y1 - yc), (x1 - xc));
				double sweep = Math.atan2((y2 - yc), (x2 - xc)) - startTheta;
				// Adding or subtracting 2 pi makes the sweep's sign match sweepFlag, so the arc
				// runs in the requested direction.
				if(sweepFlag != sweep >= 0)
				{
					if(sweep > 0)
					{
						sweep -= 2 * Math.PI;
					}
					else
					{
						sweep += 2 * Math.PI;
					}
				}
				arcToCubics(path,
							xc * radiusX * cosRot - yc * radiusY * sinRot,
							xc * radiusX * sinRot + yc * radiusY * cosRot,
							radiusX,
							radiusY,
							curX,
							curY,
							rotRad,
							startTheta,
							sweep);
				return;
			}
		}
	}

	/**
	 * Replays the commands into path; lowercase letters take arguments relative to the current
	 * point and uppercase letters take absolute ones.
	 */
	public static void toPath(PathNode[] nodes, Path path)
	{
		// Holds current x and y, last control x and y, and subpath start x and y between nodes;
		// all start at 0.
		float[] current = new float[6];
		char previousCmd = 'm';
		for(int i = 0; i < nodes.length; i++)
		{
			char c = nodes[i].type;
			float[] args = nodes[i].points;
			float currentX = current[0];
			float currentY = current[1];
			float ctrlPointX = current[2];
			float ctrlPointY = current[3];
			float currentSegmentStartX = current[4];
			float currentSegmentStartY = current[5];
			// Number of arguments one repetition consumes; 2 covers the move, line and smooth
			// quadratic letters.
			int incr = 2;
			switch(c)
			{
				case 'a':
				case 'A':
					incr = 7;
					break;

				case 'c':
				case 'C':
					incr = 6;
					break;

				case 's':
				case 'S':
				case 'q':
				case 'Q':
					incr = 4;
					break;

				case 'h':
				case 'H':
				case 'v':
				case 'V':
					incr = 1;
					break;

				case 'z':
				case 'Z':
					// Closing returns both the current point and the control point to the subpath
					// start. A Z node with no arguments never enters the loop below.
					path.close();
					currentX = currentSegmentStartX;
					currentY = currentSegmentStartY;
					ctrlPointX = currentSegmentStartX;
					ctrlPointY = currentSegmentStartY;
					path.moveTo(currentX, currentY);
					break;
			}
			int k2 = 0;
			while(k2 < args.length)
			{
				switch(c)
				{
					case 'a':
						arcTo(path,
							  currentX,
							  currentY,
							  args[k2 + 5] + currentX,
							  args[k2 + 6] + currentY,
							  args[k2 + 0],
							  args[k2 + 1],
							  args[k2 + 2],
							  args[k2 + 3] != 0.0f,
							  args[k2 + 4] != 0.0f);
						currentX += args[k2 + 5];
						currentY += args[k2 + 6];
						ctrlPointX = currentX;
						ctrlPointY = currentY;
						break;

					case 'A':
						arcTo(path,
							  currentX,
							  currentY,
							  args[k2 + 5],
							  args[k2 + 6],
							  args[k2 + 0],
							  args[k2 + 1],
							  args[k2 + 2],
							  args[k2 + 3] != 0.0f,
							  args[k2 + 4] != 0.0f);
						currentX = args[k2 + 5];
						currentY = args[k2 + 6];
						ctrlPointX = currentX;
						ctrlPointY = currentY;
						break;

					case 'c':
						path.rCubicTo(args[k2 + 0],
									  args[k2 + 1],
									  args[k2 + 2],
									  args[k2 + 3],
									  args[k2 + 4],
									  args[k2 + 5]);
						ctrlPointX = currentX + args[k2 + 2];
						ctrlPointY = currentY + args[k2 + 3];
						currentX += args[k2 + 4];
						currentY += args[k2 + 5];
						break;

					case 'C':
						path.cubicTo(args[k2 + 0],
									 args[k2 + 1],
									 args[k2 + 2],
									 args[k2 + 3],
									 args[k2 + 4],
									 args[k2 + 5]);
						currentX = args[k2 + 4];
						currentY = args[k2 + 5];
						ctrlPointX = args[k2 + 2];
						ctrlPointY = args[k2 + 3];
						break;

					case 'h':
						path.rLineTo(args[k2 + 0], 0.0f);
						currentX += args[k2 + 0];
						break;

					case 'H':
						path.lineTo(args[k2 + 0], currentY);
						currentX = args[k2 + 0];
						break;

					case 'v':
						path.rLineTo(0.0f, args[k2 + 0]);
						currentY += args[k2 + 0];
						break;

					case 'V':
						path.lineTo(currentX, args[k2 + 0]);
						currentY = args[k2 + 0];
						break;

					case 'l':
						path.rLineTo(args[k2 + 0], args[k2 + 1]);
						currentX += args[k2 + 0];
						currentY += args[k2 + 1];
						break;

					case 'L':
						path.lineTo(args[k2 + 0], args[k2 + 1]);
						currentX = args[k2 + 0];
						currentY = args[k2 + 1];
						break;

					case 'm':
						currentX += args[k2 + 0];
						currentY += args[k2 + 1];
						// Only the first pair of a move moves the pen and sets the subpath start;
						// any further pairs draw lines.
						if(k2 > 0)
						{
							path.rLineTo(args[k2 + 0], args[k2 + 1]);
							break;
						}
						else
						{
							currentSegmentStartX = currentX;
							currentSegmentStartY = currentY;
							path.rMoveTo(args[k2 + 0], args[k2 + 1]);
							break;
						}

					case 'M':
						currentX = args[k2 + 0];
						currentY = args[k2 + 1];
						if(k2 > 0)
						{
							path.lineTo(args[k2 + 0], args[k2 + 1]);
							break;
						}
						else
						{
							currentSegmentStartX = currentX;
							currentSegmentStartY = currentY;
							path.moveTo(args[k2 + 0], args[k2 + 1]);
							break;
						}

					case 'q':
						path.rQuadTo(args[k2 + 0],
									 args[k2 + 1],
									 args[k2 + 2],
									 args[k2 + 3]);
						ctrlPointX = currentX + args[k2 + 0];
						ctrlPointY = currentY + args[k2 + 1];
						currentX += args[k2 + 2];
						currentY += args[k2 + 3];
						break;

					case 'Q':
						path.quadTo(args[k2 + 0],
									args[k2 + 1],
									args[k2 + 2],
									args[k2 + 3]);
						ctrlPointX = args[k2 + 0];
						ctrlPointY = args[k2 + 1];
						currentX = args[k2 + 2];
						currentY = args[k2 + 3];
						break;

					case 's':
					{
						float reflectiveCtrlPointX = 0.0f;
						float reflectiveCtrlPointY = 0.0f;
						// Outside a cubic sequence the first control point equals the current
						// point, a relative offset of 0.
						if(previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S')
						{
							reflectiveCtrlPointX = currentX - ctrlPointX;
							reflectiveCtrlPointY = currentY - ctrlPointY;
						}
						path.rCubicTo(reflectiveCtrlPointX,
									  reflectiveCtrlPointY,
									  args[k2 + 0],
									  args[k2 + 1],
									  args[k2 + 2],
									  args[k2 + 3]);
						ctrlPointX = currentX + args[k2 + 0];
						ctrlPointY = currentY + args[k2 + 1];
						currentX += args[k2 + 2];
						currentY += args[k2 + 3];
						break;
					}

					case 'S':
						// The reflected control point is placed in currentX and currentY before
						// the curve. Example: current (10,10) and last control (8,6) give (12,14).
						// The end point then overwrites it.
						if(previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S')
						{
							currentX = 2 * currentX - ctrlPointX;
							currentY = 2 * currentY - ctrlPointY;
						}
						path.cubicTo(currentX,
									 currentY,
									 args[k2 + 0],
									 args[k2 + 1],
									 args[k2 + 2],
									 args[k2 + 3]);
						ctrlPointX = args[k2 + 0];
						ctrlPointY = args[k2 + 1];
						currentX = args[k2 + 2];
						currentY = args[k2 + 3];
						break;

					case 't':
					{
						float reflectiveCtrlPointX = 0;
						float reflectiveCtrlPointY = 0;
						if(previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T')
						{
							reflectiveCtrlPointX = currentX - ctrlPointX;
							reflectiveCtrlPointY = currentY - ctrlPointY;
						}
						path.rQuadTo(reflectiveCtrlPointX,
									 reflectiveCtrlPointY,
									 args[k2 + 0],
									 args[k2 + 1]);
						// The reflected control point is kept so that a following smooth quadratic
						// reflects it again.
						ctrlPointX = currentX + reflectiveCtrlPointX;
						ctrlPointY = currentY + reflectiveCtrlPointY;
						currentX += args[k2 + 0];
						currentY += args[k2 + 1];
						break;
					}

					case 'T':
						if(previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T')
						{
							currentX = 2 * currentX - ctrlPointX;
							currentY = 2 * currentY - ctrlPointY;
						}
						path.quadTo(currentX,
									currentY,
									args[k2 + 0],
									args[k2 + 1]);
						ctrlPointX = currentX;
						ctrlPointY = currentY;
						currentX = args[k2 + 0];
						currentY = args[k2 + 1];
						break;
				}
				k2 += incr;
				// Updated for each repetition, so a node holding several S or T repetitions chains
				// reflections within itself.
				previousCmd = c;
			}
			current[0] = currentX;
			current[1] = currentY;
			current[2] = ctrlPointX;
			current[3] = ctrlPointY;
			current[4] = currentSegmentStartX;
			current[5] = currentSegmentStartY;
			previousCmd = nodes[i].type;
		}
	}

	/**
	 * Sets each argument to a linear blend, e.g. start 0, end 10 and fraction 0.25 give 2.5. The
	 * letter is left unchanged, and both nodes and this one need at least as many arguments as
	 * pathNodeStart.
	 */
	public final void interpolate(PathNode pathNodeStart, PathNode pathNodeEnd, float fraction)
	{
		for(int i = 0; i < pathNodeStart.points.length; i++)
		{
			this.points[i] = pathNodeStart.points[i] * (1 - fraction) + pathNodeEnd.points[i] * fraction;
		}
	}
}
