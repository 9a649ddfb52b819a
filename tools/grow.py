#!/usr/bin/env python3
"""Grows build/sources.txt: adds the candidate files and drops, round by round, every file that
fails to compile in the build (with its errors, its dependants fail in the next round), until the
build compiles. Candidates: the files named on standard input (paths under src/main/java).

  python3 tools/grow.py < candidates.txt
  python3 tools/grow.py --from-census   # candidates: every file with no error in
                                        # target/census/errors.txt (tools/census.py)
"""
import os, shutil, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import census  # noqa: E402

TOP = census.TOP
SRC = census.SRC
LIST = os.path.join(TOP, 'build', 'sources.txt')
BINDINGS = os.path.join(TOP, 'target', 'generated-sources', 'viewbinding') + os.sep


def all_sources():
    for dirpath, _dirs, files in os.walk(SRC):
        for name in files:
            if name.endswith(('.kt', '.java')):
                yield os.path.relpath(os.path.join(dirpath, name), SRC)


def read_list():
    with open(LIST) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith('#')]


def write_list(files):
    with open(LIST, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(set(files))))


def binding_importers(errors, files):
    """A generated view binding fails when a view class of its layout is not built: its importers fail."""
    names = set(os.path.splitext(p[len(BINDINGS):])[0].replace(os.sep, '.') for p, *_ in errors
                if p.startswith(BINDINGS))
    hit = set()
    for p in files if names else ():
        with open(os.path.join(SRC, p), errors='replace') as f:
            text = f.read()
        if any(n in text for n in names):
            hit.add(p)
    return hit


def main(argv):
    if '--from-census' in argv:
        bad = set(l.split(':', 1)[0] for l in open(os.path.join(TOP, 'target', 'census', 'errors.txt')))
        candidates = [p for p in all_sources() if p not in bad]
    else:
        candidates = [l.strip() for l in sys.stdin if l.strip()]
    before = read_list()
    files = set(before) | set(candidates)
    os.makedirs(os.path.join(TOP, 'target'), exist_ok=True)
    log = os.path.join(TOP, 'target', 'grow.log')
    for round_ in range(100):
        write_list(files)
        # Classes of files dropped in an earlier round must not satisfy this round's references.
        shutil.rmtree(os.path.join(TOP, 'target', 'classes'), ignore_errors=True)
        with open(log, 'w') as f:
            code = subprocess.run(['mvn', '-B', '-ntp', '-Dstyle.color=never', 'compile'], cwd=TOP,
                                  stdout=f, stderr=subprocess.STDOUT).returncode
        errors = census.parse(open(log, errors='replace'))
        failing = set(p[len(SRC):] for p, *_ in errors if p.startswith(SRC)) | binding_importers(errors, files)
        print(f'grow: round {round_ + 1}: {len(files)} files, {len(failing)} failing', flush=True)
        if code == 0:
            break
        if not failing:
            sys.exit(f'grow: the build fails without a file error; see {log}')
        files -= failing
    print(f'grow: {len(files)} files in the build ({len(files) - len(before):+d})')


if __name__ == '__main__':
    main(sys.argv)
